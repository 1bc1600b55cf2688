package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetAccountInfoRequestParams;

/**
 * Rebuilds GetAccountInfoRequestParams from a parcel; newArray returns an array of i nulls.
 */
public final class GetAccountInfoRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetAccountInfoRequestParams createFromParcel(Parcel p)
    {
        return new GetAccountInfoRequestParams(p);
    }

    @Override
    public final GetAccountInfoRequestParams[] newArray(int i)
    {
        return new GetAccountInfoRequestParams[i];
    }
}
