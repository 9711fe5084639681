/*
 * Empty Dagger module that adds no bindings to any including component.
 */
package com.bravevan.networkcore.di

import dagger.Module

@Module
internal object WorkersModule
