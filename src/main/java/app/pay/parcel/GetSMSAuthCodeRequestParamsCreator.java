/*
 * Unparcelling factory for GetSMSAuthCodeRequestParams, delegating all reads to the Parcel
 * constructor and allocating typed arrays of size null slots in newArray.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetSMSAuthCodeRequestParams;

public final class GetSMSAuthCodeRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetSMSAuthCodeRequestParams createFromParcel(Parcel parcel)
    {
        return new GetSMSAuthCodeRequestParams(parcel);
    }

    @Override
    public final GetSMSAuthCodeRequestParams[] newArray(int size)
    {
        return new GetSMSAuthCodeRequestParams[size];
    }
}
