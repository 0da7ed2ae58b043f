package cf;

/**
 * The session with the backend (token and phone) and the HTTP client its calls go through.
 */
public interface ApiClient {

    String getToken();

    /**
     * Setting null removes the stored value, and App.isAuthorized then reads the session as signed
     * out.
     */
    void setToken(String token);

    String getPhone();

    void setPhone(String phone);

    <T> T createService(Class<T> service);
}
