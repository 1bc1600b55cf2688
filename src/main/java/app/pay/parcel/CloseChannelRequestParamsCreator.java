package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.CloseChannelRequestParams;

/**
 * Rebuilds CloseChannelRequestParams from a parcel; newArray returns i slots, each null.
 */
public final class CloseChannelRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final CloseChannelRequestParams createFromParcel(Parcel p)
    {
        return new CloseChannelRequestParams(p);
    }

    @Override
    public final CloseChannelRequestParams[] newArray(int i)
    {
        return new CloseChannelRequestParams[i];
    }
}
