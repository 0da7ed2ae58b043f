/*
 * Rebuilds a CircleOptions from a SafeParcel-format Parcel. It reads the object header to find
 * where the object ends, then loops over field headers, dispatching each by field id into a local
 * variable, and finally builds CircleOptions from those locals. Fields may arrive in any order,
 * and absent fields keep their defaults. newArray supplies typed arrays for the Parcelable.Creator
 * contract.
 */
package app.maps2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;

public final class CircleOptionsCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel( Parcel parcel )
    {
        // end is the parcel position where this object's bytes stop; the loop below keeps reading
        // until the position reaches it.
        int end = SafeParcelReader.validateObjectHeader( parcel );

        // Defaults used when a field id never appears: null for the center and pattern, zero for
        // the numbers, false for the flags.
        LatLng center = null;
        ArrayList strokePattern = null;
        double radius = 0.0D;
        float strokeWidth = 0.0F;
        int strokeColor = 0;
        int fillColor = 0;
        float zIndex = 0.0F;
        boolean visible = false;
        boolean clickable = false;

        while ( parcel.dataPosition() < end )
        {
            // Each header carries the field id and size, so the typed readers and skipUnknownField
            // can consume exactly that field.
            int header = SafeParcelReader.readHeader( parcel );
            int fieldId = SafeParcelReader.getFieldId( header );
            switch ( fieldId )
            {
            case 2:
                center = SafeParcelReader.createParcelable( parcel, header, LatLng.CREATOR );
                break;
            case 3:
                radius = SafeParcelReader.readDouble( parcel, header );
                break;
            case 4:
                strokeWidth = SafeParcelReader.readFloat( parcel, header );
                break;
            case 5:
                strokeColor = SafeParcelReader.readInt( parcel, header );
                break;
            case 6:
                fillColor = SafeParcelReader.readInt( parcel, header );
                break;
            case 7:
                zIndex = SafeParcelReader.readFloat( parcel, header );
                break;
            case 8:
                visible = SafeParcelReader.readBoolean( parcel, header );
                break;
            case 9:
                clickable = SafeParcelReader.readBoolean( parcel, header );
                break;
            case 10:
                strokePattern = SafeParcelReader.createTypedList( parcel, header, PatternItem.CREATOR );
                break;
            default:
                // Any other id is handed to skipUnknownField so the loop can move on to the next header.
                SafeParcelReader.skipUnknownField( parcel, header );
            }
        }

        // Confirms that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd( parcel, end );
        return new CircleOptions( center, radius, strokeWidth, strokeColor, fillColor, zIndex, visible, clickable, strokePattern );
    }

    @Override
    public final Object[] newArray( int size )
    {
        return new CircleOptions[ size ];
    }
}
