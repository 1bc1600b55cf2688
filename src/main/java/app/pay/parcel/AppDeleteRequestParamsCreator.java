/*
 * Creates AppDeleteRequestParams from a parcel by delegating to its Parcel constructor, and typed
 * arrays of size empty slots for the parcel framework to fill.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AppDeleteRequestParams;

public final class AppDeleteRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AppDeleteRequestParams createFromParcel(Parcel parcel)
    {
        return new AppDeleteRequestParams(parcel);
    }

    @Override
    public final AppDeleteRequestParams[] newArray(int size)
    {
        return new AppDeleteRequestParams[size];
    }
}
