/*
 * Unparcelling factory for AppDataUpdateRequestParams: one object per parcel via its Parcel
 * constructor, and newArray gives an array of the requested size with every entry null.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AppDataUpdateRequestParams;

public final class AppDataUpdateRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AppDataUpdateRequestParams createFromParcel(Parcel parcel)
    {
        return new AppDataUpdateRequestParams(parcel);
    }

    @Override
    public final AppDataUpdateRequestParams[] newArray(int size)
    {
        return new AppDataUpdateRequestParams[size];
    }
}
