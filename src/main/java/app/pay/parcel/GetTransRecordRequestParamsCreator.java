/*
 * Rebuilds GetTransRecordRequestParams when unparcelling by handing the parcel to its constructor;
 * newArray returns a typed array of size entries, none yet filled.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetTransRecordRequestParams;

public final class GetTransRecordRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetTransRecordRequestParams createFromParcel(Parcel parcel)
    {
        return new GetTransRecordRequestParams(parcel);
    }

    @Override
    public final GetTransRecordRequestParams[] newArray(int size)
    {
        return new GetTransRecordRequestParams[size];
    }
}
