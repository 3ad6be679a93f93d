/*
 * Declares the method a component implements to inject a TicketsFragment's members.
 */
package com.rennetec.iii.ui.tickets;

public interface TicketsFragment_GeneratedInjector {
  void injectTicketsFragment(TicketsFragment ticketsFragment);
}
