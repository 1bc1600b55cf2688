package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.PreDownloadRequestParams;

/**
 * Creator for PreDownloadRequestParams; newArray hands back an array of i null entries.
 */
public final class PreDownloadRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final PreDownloadRequestParams createFromParcel(Parcel p)
    {
        return new PreDownloadRequestParams(p);
    }

    @Override
    public final PreDownloadRequestParams[] newArray(int i)
    {
        return new PreDownloadRequestParams[i];
    }
}
