package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AppDeleteRequestParams;

/**
 * Creator for AppDeleteRequestParams; its constructor must read fields in the same order as
 * written.
 */
public final class AppDeleteRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AppDeleteRequestParams createFromParcel(Parcel p)
    {
        return new AppDeleteRequestParams(p);
    }

    @Override
    public final AppDeleteRequestParams[] newArray(int i)
    {
        return new AppDeleteRequestParams[i];
    }
}
