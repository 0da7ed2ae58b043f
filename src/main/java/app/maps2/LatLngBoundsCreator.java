/*
 * Rebuilds a LatLngBounds from a SafeParcel-format Parcel by reading field headers until the
 * object's end. It takes field 2 as the southwest corner and field 3 as the northeast corner,
 * decoding each with LatLng.CREATOR.
 */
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
        int end = SafeParcelReader.validateObjectHeader( parcel );

        // Either corner stays null if its field is absent, and that null is passed to the
        // LatLngBounds constructor as is.
        LatLng southwest = null;
        LatLng northeast = null;

        while ( parcel.dataPosition() < end )
        {
            int header = SafeParcelReader.readHeader( parcel );
            int fieldId = SafeParcelReader.getFieldId( header );
            switch ( fieldId )
            {
            case 2:
                southwest = SafeParcelReader.createParcelable( parcel, header, LatLng.CREATOR );
                break;
            case 3:
                northeast = SafeParcelReader.createParcelable( parcel, header, LatLng.CREATOR );
                break;
            default:
                // Unrecognised ids are skipped so extra fields do not stop decoding.
                SafeParcelReader.skipUnknownField( parcel, header );
            }
        }

        SafeParcelReader.ensureAtEnd( parcel, end );
        return new LatLngBounds( southwest, northeast );
    }

    @Override
    public final Object[] newArray( int size )
    {
        return new LatLngBounds[ size ];
    }
}
