/*
 * Callback interface with one method that receives an int index.
 */
package com.pellario.norm.utils;

public interface IndexListener {
   void onIndexChanged(int index);
}
