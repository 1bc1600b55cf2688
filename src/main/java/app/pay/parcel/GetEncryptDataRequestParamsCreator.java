/*
 * Parcelable.Creator for GetEncryptDataRequestParams: createFromParcel forwards the parcel to its
 * constructor, and newArray builds an array of size entries, every one null.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetEncryptDataRequestParams;

public final class GetEncryptDataRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetEncryptDataRequestParams createFromParcel(Parcel parcel)
    {
        return new GetEncryptDataRequestParams(parcel);
    }

    @Override
    public final GetEncryptDataRequestParams[] newArray(int size)
    {
        return new GetEncryptDataRequestParams[size];
    }
}
