/*
 * Rebuilds CheckSSamsungPayRequestParams objects from parcels by calling their Parcel constructor,
 * and creates typed arrays of the asked size, every slot null until filled.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.CheckSSamsungPayRequestParams;

public final class CheckSSamsungPayRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final CheckSSamsungPayRequestParams createFromParcel(Parcel parcel)
    {
        return new CheckSSamsungPayRequestParams(parcel);
    }

    @Override
    public final CheckSSamsungPayRequestParams[] newArray(int size)
    {
        return new CheckSSamsungPayRequestParams[size];
    }
}
