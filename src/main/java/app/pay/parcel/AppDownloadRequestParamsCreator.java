package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AppDownloadRequestParams;

/**
 * Unparcels AppDownloadRequestParams through its Parcel constructor; newArray slots start out
 * null.
 */
public final class AppDownloadRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AppDownloadRequestParams createFromParcel(Parcel p)
    {
        return new AppDownloadRequestParams(p);
    }

    @Override
    public final AppDownloadRequestParams[] newArray(int i)
    {
        return new AppDownloadRequestParams[i];
    }
}
