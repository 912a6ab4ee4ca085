/*
 * Holds two package-private int fields and has no behavior.
 */
package org.syrimex.demo.notification.whiteboard;

class LocalRegistrationInfo
{
  int consumerAdmin_;

  int supplierAdmin_;
}
