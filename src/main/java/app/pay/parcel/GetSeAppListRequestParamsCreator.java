package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetSeAppListRequestParams;

/**
 * Unparcels GetSeAppListRequestParams; newArray returns an array of i null entries.
 */
public final class GetSeAppListRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetSeAppListRequestParams createFromParcel(Parcel p)
    {
        return new GetSeAppListRequestParams(p);
    }

    @Override
    public final GetSeAppListRequestParams[] newArray(int i)
    {
        return new GetSeAppListRequestParams[i];
    }
}
