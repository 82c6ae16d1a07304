// Stand-in for Google Mobile Ads' zzaco, which no registry here serves: it keeps the extras of a search ad request.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import java.util.HashMap;

public final class zzaco {
    public final HashMap<Class<? extends NetworkExtras>, NetworkExtras> zza = new HashMap<>();
    public final Bundle zzb = new Bundle();
    public final Bundle zzc = new Bundle();

    public final void zzb(NetworkExtras networkExtras) {
        zza.put(networkExtras.getClass(), networkExtras);
    }

    public final void zzc(Class<? extends MediationAdapter> adapterClass, Bundle networkExtras) {
        zzb.putBundle(adapterClass.getName(), networkExtras);
    }

    public final void zzd(Class<? extends CustomEvent> adapterClass, Bundle networkExtras) {
        zzc.putBundle(adapterClass.getName(), networkExtras);
    }
}
