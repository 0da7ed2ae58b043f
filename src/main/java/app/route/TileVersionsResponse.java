/*
 * Concrete versions response, plus the Gson adapter that writes it as an object with a single
 * availableVersions field and reads it back. Both directions fetch the List<String> adapter from
 * Gson on first use and cache it in a volatile field. Concurrent callers may each look it up, but
 * every caller sees a complete reference. Reading ignores unknown fields and fields whose value is
 * null.
 */
package app.route;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class TileVersionsResponse extends AbstractVersionsResponse {
    public TileVersionsResponse(List<String> availableVersions) {
        super(availableVersions);
    }

    public static final class VersionsResponseTypeAdapter extends TypeAdapter<VersionsResponse> {
        public final Gson gson;
        public volatile TypeAdapter<List<String>> listAdapter;

        public VersionsResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VersionsResponse object) throws IOException {
            // A null response is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("availableVersions");
            if (object.getAvailableVersions() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied to a local, so the null check and the later use see
                // the same adapter.
                TypeAdapter<List<String>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    listAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(jsonWriter, object.getAvailableVersions());
            }
            jsonWriter.endObject();
        }

        @Override
        public VersionsResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<String> availableVersions = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed and skipped, so an explicit null leaves
                // availableVersions unset.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (nextName) {
                    case "availableVersions":
                        TypeAdapter<List<String>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.listAdapter = listAdapter;
                        }
                        availableVersions = listAdapter.read(jsonReader);
                        break;
                    default:
                        // An unknown name has its whole value skipped, so extra fields do not
                        // break parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If availableVersions appears more than once, the last value wins. If it is absent or
            // null, the superclass constructor throws NullPointerException instead of returning a
            // response.
            return new TileVersionsResponse(availableVersions);
        }

    }
}
