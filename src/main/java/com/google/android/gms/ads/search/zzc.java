/*
 * Builder that chains setup calls: three methods hand network extras or adapter classes to the
 * zzaco created in the constructor, and zzd records a content URL string. Each method returns
 * this, so calls can be chained.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import com.google.android.gms.internal.ads.zzaco;

public final class zzc {
    /**
     * Final and created in the constructor, so each builder keeps a single zzaco for all forwarded
     * calls.
     */
    final zzaco zza;
    String zzb;

    public final zzc zza(NetworkExtras networkExtras) {
        this.zza.zzb(networkExtras);
        return this;
    }

    public final zzc zzb(Class<? extends MediationAdapter> adapterClass, Bundle networkExtras) {
        this.zza.zzc(adapterClass, networkExtras);
        return this;
    }

    public final zzc zzc(Class<? extends CustomEvent> adapterClass, Bundle networkExtras) {
        this.zza.zzd(adapterClass, networkExtras);
        return this;
    }

    public final zzc zzd(String contentUrl) {
        this.zzb = contentUrl;
        return this;
    }

    public zzc() {
        this.zza = new zzaco();
    }
}
