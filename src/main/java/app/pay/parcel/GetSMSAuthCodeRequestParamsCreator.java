package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetSMSAuthCodeRequestParams;

/**
 * Rebuilds GetSMSAuthCodeRequestParams through its Parcel constructor; newArray slots start out
 * null.
 */
public final class GetSMSAuthCodeRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetSMSAuthCodeRequestParams createFromParcel(Parcel p)
    {
        return new GetSMSAuthCodeRequestParams(p);
    }

    @Override
    public final GetSMSAuthCodeRequestParams[] newArray(int i)
    {
        return new GetSMSAuthCodeRequestParams[i];
    }
}
