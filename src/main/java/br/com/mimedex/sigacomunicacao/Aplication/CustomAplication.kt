/*
 * Application subclass that adds nothing to the platform's default startup.
 */
package br.com.mimedex.sigacomunicacao.Aplication

import android.app.Application

public class CustomAplication : Application() {
    public override fun onCreate() {
        super.onCreate()
    }
}
