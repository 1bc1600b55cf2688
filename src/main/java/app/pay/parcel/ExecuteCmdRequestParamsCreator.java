package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.ExecuteCmdRequestParams;

/**
 * Creator for ExecuteCmdRequestParams; newArray returns i slots, all null until filled.
 */
public final class ExecuteCmdRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final ExecuteCmdRequestParams createFromParcel(Parcel p)
    {
        return new ExecuteCmdRequestParams(p);
    }

    @Override
    public final ExecuteCmdRequestParams[] newArray(int i)
    {
        return new ExecuteCmdRequestParams[i];
    }
}
