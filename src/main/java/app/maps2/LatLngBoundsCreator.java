package app.maps2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel( Parcel parcel )
    {
        // end marks where this object's fields stop. The loop reads headers until the parcel
        // position reaches it.
        int end = SafeParcelReader.szfxjxqjtc( parcel );

        LatLng southwest = null;
        LatLng northeast = null;

        while ( parcel.dataPosition() < end )
        {
            int header = SafeParcelReader.strivszpdp( parcel );
            int fieldId = SafeParcelReader.sxwagxhdwa( header );
            switch ( fieldId )
            {
            // Fields are matched by id, so their order in the parcel does not matter.
            case 2:
                southwest = SafeParcelReader.jtuzwzphqf( parcel, header, LatLng.CREATOR );
                break;
            case 3:
                northeast = SafeParcelReader.jtuzwzphqf( parcel, header, LatLng.CREATOR );
                break;
            default:
                SafeParcelReader.smgpnjexwe( parcel, header );
            }
        }

        SafeParcelReader.yjsnmddfnr( parcel, end );
        // An absent field leaves its corner null, and that null is passed to LatLngBounds as is.
        return new LatLngBounds( southwest, northeast );
    }

    @Override
    public final Object[] newArray( int size )
    {
        return new LatLngBounds[ size ];
    }
}
