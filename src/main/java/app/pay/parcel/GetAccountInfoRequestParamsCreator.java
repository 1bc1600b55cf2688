package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetAccountInfoRequestParams;

/**
 * Rebuilds GetAccountInfoRequestParams from a parcel; newArray returns an array of size nulls.
 */
public final class GetAccountInfoRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetAccountInfoRequestParams createFromParcel(Parcel parcel)
    {
        return new GetAccountInfoRequestParams(parcel);
    }

    @Override
    public final GetAccountInfoRequestParams[] newArray(int size)
    {
        return new GetAccountInfoRequestParams[size];
    }
}
