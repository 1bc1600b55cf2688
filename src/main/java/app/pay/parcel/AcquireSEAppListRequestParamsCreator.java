package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AcquireSEAppListRequestParams;

/**
 * Rebuilds AcquireSEAppListRequestParams from a parcel; its constructor must read fields in write
 * order.
 */
public final class AcquireSEAppListRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AcquireSEAppListRequestParams createFromParcel(Parcel p)
    {
        return new AcquireSEAppListRequestParams(p);
    }

    @Override
    public final AcquireSEAppListRequestParams[] newArray(int i)
    {
        return new AcquireSEAppListRequestParams[i];
    }
}
