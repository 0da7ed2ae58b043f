/*
 * Checks that CommonWalletObjectBuilder edits the CommonWalletObject it was given in place and
 * returns that same instance from build. Scalar setters overwrite, so the second setTitle wins.
 * List adders append to whatever the list already holds.
 */
package app.wallet.wobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.UriData;

import java.util.Arrays;

import org.junit.Test;

public class CommonWalletObjectBuilderTest {

    @Test
    public void settersFillTheWrappedObjectAndListsAccumulate() {
        CommonWalletObject object = new CommonWalletObject();
        LabelValueRow row = new LabelValueRow("h", "b", null);
        UriData link = new UriData("https://example.com", "link");
        UriData image = new UriData("https://example.com/a.png", "image");
        CommonWalletObject built = new CommonWalletObjectBuilder(object, new BuilderToken())
                .setTitle("first").setTitle("Gift card").setNotes("note").setSortIndex(3)
                .addInfoRow(row).addAllInfoRows(Arrays.asList(row, row))
                .addLinkUri(link).addAllImageUris(Arrays.asList(image))
                .build();
        // assertSame rather than assertEquals: the builder must not copy the object.
        assertSame(object, built);
        assertEquals("Gift card", built.title);
        assertEquals("note", built.notes);
        assertEquals(3, built.sortIndex);
        // One addInfoRow plus two rows from addAllInfoRows gives 3. The same row instance is kept
        // each time, with no deduplication.
        assertEquals(3, built.infoRows.size());
        assertEquals(Arrays.asList(link), built.linkUris);
        assertEquals(Arrays.asList(image), built.imageUris);
    }
}
