/*
 * Marks the application class so Hilt generates its dependency container at startup.
 */
package com.galvilia.arabic_romantic_love_quotes

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class Arabic_romantic_love_quotesApplication : Hilt_Arabic_romantic_love_quotesApplication()
