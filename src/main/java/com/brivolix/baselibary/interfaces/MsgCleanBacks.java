/*
 * Three callbacks: clonseBotton, showBottonView, and numChange, which passes an int.
 */
package com.brivolix.baselibary.interfaces;

public interface MsgCleanBacks {


    void clonseBotton();

    void showBottonView();

    void numChange(int num);
}
