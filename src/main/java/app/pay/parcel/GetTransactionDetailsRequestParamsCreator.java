/*
 * createFromParcel forwards the parcel untouched to the GetTransactionDetailsRequestParams Parcel
 * constructor, so the read order is fixed there rather than here; narrowed return types over the
 * raw Parcelable.Creator spare callers a cast.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetTransactionDetailsRequestParams;

/**
 * Creator for GetTransactionDetailsRequestParams; newArray hands back size slots, all null until
 * filled.
 */
public final class GetTransactionDetailsRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetTransactionDetailsRequestParams createFromParcel(Parcel parcel)
    {
        return new GetTransactionDetailsRequestParams(parcel);
    }

    @Override
    public final GetTransactionDetailsRequestParams[] newArray(int size)
    {
        return new GetTransactionDetailsRequestParams[size];
    }
}
