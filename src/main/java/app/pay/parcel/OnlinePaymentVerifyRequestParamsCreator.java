/*
 * Unparcelling factory for OnlinePaymentVerifyRequestParams: createFromParcel delegates all
 * reading to the Parcel constructor, and newArray returns an array of the requested length with
 * null entries.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.OnlinePaymentVerifyRequestParams;

public final class OnlinePaymentVerifyRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final OnlinePaymentVerifyRequestParams createFromParcel(Parcel parcel)
    {
        return new OnlinePaymentVerifyRequestParams(parcel);
    }

    @Override
    public final OnlinePaymentVerifyRequestParams[] newArray(int size)
    {
        return new OnlinePaymentVerifyRequestParams[size];
    }
}
