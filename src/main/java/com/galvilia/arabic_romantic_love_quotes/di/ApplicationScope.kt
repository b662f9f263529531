/*
 * Hilt qualifier that picks out the application-wide CoroutineScope provided by AppModule.
 */
package com.galvilia.arabic_romantic_love_quotes.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScope
