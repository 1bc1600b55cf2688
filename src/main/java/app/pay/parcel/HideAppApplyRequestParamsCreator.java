package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.HideAppApplyRequestParams;

/**
 * Unparcels HideAppApplyRequestParams; newArray returns an array of i null entries.
 */
public final class HideAppApplyRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final HideAppApplyRequestParams createFromParcel(Parcel p)
    {
        return new HideAppApplyRequestParams(p);
    }

    @Override
    public final HideAppApplyRequestParams[] newArray(int i)
    {
        return new HideAppApplyRequestParams[i];
    }
}
