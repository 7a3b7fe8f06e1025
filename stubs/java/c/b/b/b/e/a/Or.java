// Stand-in for the ads SDK's AdLoader builder.
package c.b.b.b.e.a;

import android.os.RemoteException;

public class Or {
    public wv loadListener;

    public void a(wv loadListener) throws RemoteException {
        this.loadListener = loadListener;
    }

    /** The ad listener; the stand-in's loads never fail. */
    public void a(kr adListener) throws RemoteException {
    }

    public void a(hu options) throws RemoteException {
    }

    /** The built loader's internal side; here the builder itself. */
    public Or ta() throws RemoteException {
        return this;
    }
}
