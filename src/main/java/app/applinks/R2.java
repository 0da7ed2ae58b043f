/*
 * Holds integer identifiers as compile-time constants, grouped by kind into nested classes for
 * attributes, booleans, colors, dimensions, drawables, view ids, integers, layouts, strings and
 * styles. Each group outside Styleable uses its own upper 16 bits, such as 0x7f03 for Attr and
 * 0x7f06 for Dimen, so a value from one of these groups never equals a value from another.
 * Styleable pairs two arrays of attribute identifiers with int constants that give positions
 * within them. No class here has state or methods; callers read the fields directly.
 */
package app.applinks;

/**
 * Every field with a literal initializer is a constant variable, so Java compilers copy its value
 * into the classes that read it; an edited value reaches those callers only after they are
 * recompiled.
 */
public final class R2 {
  /**
   * Several of these values reappear inside Styleable.FontFamily and Styleable.FontFamilyFont.
   * Changing one here without changing the matching array element leaves the two out of step.
   */
  public static final class Attr {
    /**
     * Values within a group are distinct but not consecutive (0x7f030201, then 0x7f030203), so no
     * entry can be derived by adding an offset to another.
     */
    public static final int font = 0x7f030201;
    public static final int fontProviderAuthority = 0x7f030203;
    public static final int fontProviderCerts = 0x7f030204;
    public static final int fontProviderFetchStrategy = 0x7f030205;
    public static final int fontProviderFetchTimeout = 0x7f030206;
    public static final int fontProviderPackage = 0x7f030207;
    public static final int fontProviderQuery = 0x7f030208;
    public static final int fontStyle = 0x7f03020a;
    public static final int fontWeight = 0x7f03020c;
  }
  public static final class Bool {
    public static final int abc_action_bar_embed_tabs = 0x7f040000;
  }
  public static final class Color2 {
    public static final int notification_action_color_filter = 0x7f05029a;
    public static final int notification_icon_bg_color = 0x7f05029b;
    public static final int ripple_material_light = 0x7f0502a9;
    public static final int secondary_text_default_material_light = 0x7f0502ab;
  }
  public static final class Dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f06006b;
    public static final int compat_button_inset_vertical_material = 0x7f06006c;
    public static final int compat_button_padding_horizontal_material = 0x7f06006d;
    public static final int compat_button_padding_vertical_material = 0x7f06006e;
    public static final int compat_control_corner_material = 0x7f06006f;
    public static final int notification_action_icon_size = 0x7f060261;
    public static final int notification_action_text_size = 0x7f060262;
    public static final int notification_big_circle_margin = 0x7f060263;
    public static final int notification_content_margin_start = 0x7f060264;
    public static final int notification_large_icon_height = 0x7f060265;
    public static final int notification_large_icon_width = 0x7f060266;
    public static final int notification_main_column_padding_top = 0x7f060267;
    public static final int notification_media_narrow_margin = 0x7f060268;
    public static final int notification_right_icon_size = 0x7f060269;
    public static final int notification_right_side_padding_top = 0x7f06026a;
    public static final int notification_small_icon_background_padding = 0x7f06026b;
    public static final int notification_small_icon_size_as_large = 0x7f06026c;
    public static final int notification_subtext_size = 0x7f06026d;
    public static final int notification_top_pad = 0x7f06026e;
    public static final int notification_top_pad_large_text = 0x7f06026f;
  }
  public static final class Drawable2 {
    public static final int notification_action_background = 0x7f0702ae;
    public static final int notification_bg = 0x7f0702af;
    public static final int notification_bg_low = 0x7f0702b0;
    public static final int notification_bg_low_normal = 0x7f0702b1;
    public static final int notification_bg_low_pressed = 0x7f0702b2;
    public static final int notification_bg_normal = 0x7f0702b3;
    public static final int notification_bg_normal_pressed = 0x7f0702b4;
    public static final int notification_icon_background = 0x7f0702b5;
    public static final int notification_template_icon_bg = 0x7f0702b6;
    public static final int notification_template_icon_low_bg = 0x7f0702b7;
    public static final int notification_tile_bg = 0x7f0702b8;
    public static final int notify_panel_notification_icon_bg = 0x7f0702b9;
  }
  public static final class Id {
    public static final int action_container = 0x7f08003e;
    public static final int action_divider = 0x7f080040;
    public static final int action_image = 0x7f080041;
    public static final int action_text = 0x7f080047;
    public static final int actions = 0x7f08004a;
    public static final int async = 0x7f08007d;
    public static final int blocking = 0x7f080097;
    public static final int chronometer = 0x7f080122;
    public static final int forever = 0x7f0801fc;
    public static final int icon = 0x7f08022b;
    public static final int icon_group = 0x7f080230;
    public static final int info = 0x7f08024a;
    public static final int italic = 0x7f080257;
    public static final int line1 = 0x7f08026a;
    public static final int line3 = 0x7f08026b;
    public static final int normal = 0x7f0802f8;
    public static final int notification_background = 0x7f0802fb;
    public static final int notification_main_column = 0x7f0802fc;
    public static final int notification_main_column_container = 0x7f0802fd;
    public static final int right_icon = 0x7f080377;
    public static final int right_side = 0x7f080378;
    public static final int tag_transition_group = 0x7f0803fb;
    public static final int text = 0x7f080408;
    public static final int text2 = 0x7f08040a;
    public static final int time = 0x7f080438;
    public static final int title = 0x7f08043e;
  }
  /**
   * Because this member class is named Integer, an unqualified Integer anywhere in R2's body
   * resolves to it, so code inside R2 must write java.lang.Integer to reach the boxed type.
   */
  public static final class Integer {
    public static final int status_bar_notification_info_maxnum = 0x7f09003b;
  }
  public static final class Layout {
    public static final int notification_action = 0x7f0b00f5;
    public static final int notification_action_tombstone = 0x7f0b00f6;
    public static final int notification_template_custom_big = 0x7f0b00fe;
    public static final int notification_template_icon_group = 0x7f0b00ff;
    public static final int notification_template_part_chronometer = 0x7f0b0103;
    public static final int notification_template_part_time = 0x7f0b0104;
  }
  public static final class Str {
    public static final int status_bar_notification_info_overflow = 0x7f110279;
  }
  public static final class Style {
    public static final int TextAppearance_Compat_Notification = 0x7f1201fa;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f1201fb;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1201fd;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f120200;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f120202;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f120363;
    public static final int Widget_Compat_NotificationActionText = 0x7f120364;
  }
  /**
   * The constants below that end in an attribute name are positions, not identifiers, so small
   * values such as 0 and 1 repeat. Each FontFamily_ or FontFamilyFont_ index points only into the
   * array with the same name.
   */
  public static final class Styleable {
    /**
     * These indices follow array order rather than name order: android_font is 0,
     * android_fontWeight 1, android_fontStyle 2, android_ttcIndex 3 and
     * android_fontVariationSettings 4. The names without the android_ prefix take 5 to 9.
     */
    public static final int FontFamilyFont_android_font = 0x00000000;
    public static final int FontFamilyFont_android_fontStyle = 0x00000002;
    public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
    public static final int FontFamilyFont_android_fontWeight = 0x00000001;
    public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
    public static final int FontFamilyFont_font = 0x00000005;
    public static final int FontFamilyFont_fontStyle = 0x00000006;
    public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
    public static final int FontFamilyFont_fontWeight = 0x00000008;
    public static final int FontFamilyFont_ttcIndex = 0x00000009;
    /**
     * Traced example: index 0 reads FontFamily[0] = 0x7f030203, the same value as
     * Attr.fontProviderAuthority. Index 5 reads 0x7f030208, which equals Attr.fontProviderQuery.
     */
    public static final int FontFamily_fontProviderAuthority = 0x00000000;
    public static final int FontFamily_fontProviderCerts = 0x00000001;
    public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
    public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
    public static final int FontFamily_fontProviderPackage = 0x00000004;
    public static final int FontFamily_fontProviderQuery = 0x00000005;
    /**
     * Index 6 reads 0x7f030209, for which no Attr field is declared.
     */
    public static final int FontFamily_fontProviderSystemFontFamily = 0x00000006;
    /**
     * Elements are in ascending order and the index constants depend on that order, so inserting a
     * value shifts every later index. The length of 7 is one past the highest FontFamily_ index,
     * 6.
     */
    public static final int[] FontFamily = {
      0x7f030203, 0x7f030204, 0x7f030205, 0x7f030206,
      0x7f030207, 0x7f030208, 0x7f030209
    };
    /**
     * Ten entries: the first five lie outside the 0x7f03 range and are reached through the
     * android_ indices 0 to 4. The last five are 0x7f03 values, so index 5 gives 0x7f030201
     * (Attr.font), index 6 gives 0x7f03020a (Attr.fontStyle) and index 8 gives 0x7f03020c
     * (Attr.fontWeight).
     */
    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f030201, 0x7f03020a, 0x7f03020b,
      0x7f03020c, 0x7f030544
    };
  }
}
