/*
 * A Robolectric test that connects a client to the address API with the StandIn helpers installed.
 * It checks that requesting a user address launches the picker activity for result, with the
 * request code, theme and countries carried through.
 */
package address.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;

import gms.IdentityStandIn;
import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class AddressApiTest {

    @Test
    public void userAddressRequestStartsThePickerForResult() throws Exception {
        StandIn.install(RuntimeEnvironment.getApplication());
        // The request list is shared, so it is cleared first; otherwise a request from an earlier
        // test could satisfy the country assertion at index 0.
        IdentityStandIn.service.requests.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleApiClient client = new GoogleApiClient.Builder(activity)
                .addApi(AddressApi.ADDRESS_API, new AddressApi.AddressOptions(1)).build();
        client.connect();

        AddressApi.requestUserAddress(client, new UserAddressRequest(Collections.singletonList(new CountrySpecification("RU"))), 42);
        ShadowActivity shadow = shadowOf(activity);
        // The picker starts asynchronously, so the test waits until an activity started for result
        // has been recorded.
        StandIn.await(() -> shadow.peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The request code 42 passed to requestUserAddress comes back on the started intent.
        assertEquals(42, picker.requestCode);
        assertEquals(IdentityStandIn.PICK_ADDRESS, picker.intent.getAction());
        // The theme 1 given in AddressOptions reaches the picker as its theme extra; the default
        // -1 would mean the extra is missing.
        assertEquals(1, picker.intent.getIntExtra("theme", -1));
        // The request's country list reaches the service's recorded request unchanged.
        assertEquals("RU", IdentityStandIn.service.requests.get(0).countries.get(0).getCountryCode());
    }
}
