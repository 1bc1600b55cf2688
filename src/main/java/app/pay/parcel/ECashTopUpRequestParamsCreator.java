package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.ECashTopUpRequestParams;

/**
 * Creator for ECashTopUpRequestParams; a negative newArray size throws NegativeArraySizeException.
 */
public final class ECashTopUpRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final ECashTopUpRequestParams createFromParcel(Parcel p)
    {
        return new ECashTopUpRequestParams(p);
    }

    @Override
    public final ECashTopUpRequestParams[] newArray(int i)
    {
        return new ECashTopUpRequestParams[i];
    }
}
