package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetEncryptDataRequestParams;

/**
 * Unparcels GetEncryptDataRequestParams; reads must match the order in which fields were written.
 */
public final class GetEncryptDataRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetEncryptDataRequestParams createFromParcel(Parcel p)
    {
        return new GetEncryptDataRequestParams(p);
    }

    @Override
    public final GetEncryptDataRequestParams[] newArray(int i)
    {
        return new GetEncryptDataRequestParams[i];
    }
}
