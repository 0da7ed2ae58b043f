// Stand-in for Play services' app indexing service (firebase-appindexing's host): the app's index, which the
// copies in app.indexing update, and the user actions they report. Tests bind it with StandIn.install.
package gms;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.appindexing.internal.zzc;
import com.google.firebase.appindexing.internal.zzz;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppIndexingStandIn {
    public static final String ACTION = "com.google.android.gms.icing.INDEX_SERVICE";
    public static final IndexingService service = new IndexingService();
    public static final PlayServicesStandIn.Broker broker = new PlayServicesStandIn.Broker(service);

    /**
     * IAppIndexingService: 8 runs a request on the index (1 puts things by id, 3 deletes URLs, 4 clears it;
     * another operation gets status 17510, invalid argument), 7 records user actions; each answers its status
     * callback, 8 then replies with no result.
     */
    public static final class IndexingService extends Binder {
        public static final String DESCRIPTOR = "com.google.firebase.appindexing.internal.IAppIndexingService";
        public final Map<String, Thing> index = new ConcurrentHashMap<>();
        public final List<zzc> actions = new CopyOnWriteArrayList<>();

        IndexingService() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 7 && code != 8) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            IStatusCallback callback = IStatusCallback.Stub.asInterface(data.readStrongBinder());
            Status status = Status.RESULT_SUCCESS;
            if (code == 7) {
                actions.addAll(Arrays.asList(data.createTypedArray(zzc.CREATOR)));
            } else {
                data.readInt();
                zzz request = zzz.CREATOR.createFromParcel(data);
                if (request.operation == 1) {
                    for (Thing thing : request.things) {
                        index.put(thing.id, thing);
                    }
                } else if (request.operation == 3) {
                    index.keySet().removeAll(Arrays.asList(request.urls));
                } else if (request.operation == 4) {
                    index.clear();
                } else {
                    status = new Status(17510, "Unknown operation " + request.operation);
                }
            }
            callback.onResult(status);
            reply.writeNoException();
            if (code == 8) {
                reply.writeInt(0);
            }
            return true;
        }
    }
}
