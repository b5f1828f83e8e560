package ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback interface that receives a single Bundle result.
 */
public interface ResultCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;
}
