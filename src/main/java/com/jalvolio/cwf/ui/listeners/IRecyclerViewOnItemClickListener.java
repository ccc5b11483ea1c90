package com.jalvolio.cwf.ui.listeners;

/**
 * Click on a list row, by adapter position.
 */
public interface IRecyclerViewOnItemClickListener {

    void onClick(int position);
}
