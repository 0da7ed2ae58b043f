package app.entities;

import androidx.annotation.NonNull;

/**
 * A builder for a person.
 */
public final class Person extends SchemaObjectBuilder<Person> {

  /**
   * Create empty Person instance
   */
  public Person() {
    super("Person");
  }

  
  /**
   * Set as Self.
   * @param istrue whether this person is the user
   * @return this person
   */
  @NonNull
  public Person setSelf(@NonNull boolean istrue) {
    // The flag is stored as a boolean value rather than as text.
    putBoolean("isSelf", istrue);
    return this;
  }

  /**
   * Set as phone number.
   * @param telephone the phone number
   * @return this person
   */
  @NonNull
  public Person setTelephone(@NonNull String telephone) {
    // The number is stored as given, with no check on its format.
    putString("telephone", telephone);
    return this;
  }
  
  
  /**
   * Set as email address.
   * @param email the email address
   * @return this person
   */
  @NonNull
  public Person setEmail(@NonNull String email) {
    // The address is stored as given, with no check on its format.
    putString("email", email);
    return this;
  }
}
