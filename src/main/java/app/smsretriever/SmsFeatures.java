package app.smsretriever;

import com.google.android.gms.common.Feature;

/**
 * Features of the SMS retriever service, one per call family of the clients here.
 */
public final class SmsFeatures {
  public static final Feature SMS_RETRIEVER = new Feature("sms_retrieve", 1L);
  public static final Feature SMS_RETRIEVER_WITH_KEY = new Feature("user_consent", 1L);
  public static final Feature SMS_CODE_AUTOFILL = new Feature("sms_code_autofill", 1L);
  public static final Feature SMS_CODE_BROWSER = new Feature("sms_code_browser", 1L);
  /**
   * Lists all four features in declaration order. Each feature is at version 1.
   */
  public static final Feature[] features = {SMS_RETRIEVER, SMS_RETRIEVER_WITH_KEY, SMS_CODE_AUTOFILL, SMS_CODE_BROWSER};
}
