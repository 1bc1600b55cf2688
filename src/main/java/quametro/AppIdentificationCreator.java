/*
 * Rebuilds an AppIdentification from a Parcel by reading two strings in order, giving the first to
 * a and the second to b; newArray supplies typed arrays for Parcelable unpacking.
 */
package quametro;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.mobile.android.pboctransaction.AppIdentification;

public final class AppIdentificationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        AppIdentification identification = new AppIdentification((byte) 0);
        AppIdentification.a(identification, parcel.readString());
        AppIdentification.b(identification, parcel.readString());
        return identification;
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppIdentification[size];
    }
}
