package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetDefaultCardRequestParams;

/**
 * Unparcels GetDefaultCardRequestParams through its Parcel constructor; newArray returns i slots,
 * all null.
 */
public final class GetDefaultCardRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetDefaultCardRequestParams createFromParcel(Parcel p)
    {
        return new GetDefaultCardRequestParams(p);
    }

    @Override
    public final GetDefaultCardRequestParams[] newArray(int i)
    {
        return new GetDefaultCardRequestParams[i];
    }
}
