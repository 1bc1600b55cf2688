package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.OpenChannelRequestParams;

/**
 * Rebuilds OpenChannelRequestParams through its Parcel constructor; newArray slots start out null.
 */
public final class OpenChannelRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final OpenChannelRequestParams createFromParcel(Parcel p)
    {
        return new OpenChannelRequestParams(p);
    }

    @Override
    public final OpenChannelRequestParams[] newArray(int i)
    {
        return new OpenChannelRequestParams[i];
    }
}
