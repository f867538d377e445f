/*
 * Empty class that exists only to carry the data binding BindingBuildInfo annotation.
 */
package com.belnoza;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
