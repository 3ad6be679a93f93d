/*
 * Declares the method a component implements to inject a CreateTicketActivity's members.
 */
package com.rennetec.iii.ui.tickets.add;

public interface CreateTicketActivity_GeneratedInjector {
  void injectCreateTicketActivity(CreateTicketActivity createTicketActivity);
}
