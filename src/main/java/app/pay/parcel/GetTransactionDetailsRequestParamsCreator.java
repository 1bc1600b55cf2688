package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetTransactionDetailsRequestParams;

/**
 * Creator for GetTransactionDetailsRequestParams; newArray hands back i slots, all null until
 * filled.
 */
public final class GetTransactionDetailsRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetTransactionDetailsRequestParams createFromParcel(Parcel p)
    {
        return new GetTransactionDetailsRequestParams(p);
    }

    @Override
    public final GetTransactionDetailsRequestParams[] newArray(int i)
    {
        return new GetTransactionDetailsRequestParams[i];
    }
}
