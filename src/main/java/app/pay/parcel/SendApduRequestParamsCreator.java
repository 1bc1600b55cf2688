/*
 * Turns a parcel into SendApduRequestParams via its Parcel constructor; newArray returns an array
 * of the requested size, every entry null.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.SendApduRequestParams;

public final class SendApduRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final SendApduRequestParams createFromParcel(Parcel parcel)
    {
        return new SendApduRequestParams(parcel);
    }

    @Override
    public final SendApduRequestParams[] newArray(int size)
    {
        return new SendApduRequestParams[size];
    }
}
