package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.InitRequestParams;

/**
 * Creator for InitRequestParams; its constructor must read fields in the order written.
 */
public final class InitRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final InitRequestParams createFromParcel(Parcel p)
    {
        return new InitRequestParams(p);
    }

    @Override
    public final InitRequestParams[] newArray(int i)
    {
        return new InitRequestParams[i];
    }
}
