/*
 * Rebuilds RequestParams from a parcel by passing it to the Parcel constructor; newArray allocates
 * an array of size slots, each null.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.RequestParams;

public final class RequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final RequestParams createFromParcel(Parcel parcel)
    {
        return new RequestParams(parcel);
    }

    @Override
    public final RequestParams[] newArray(int size)
    {
        return new RequestParams[size];
    }
}
