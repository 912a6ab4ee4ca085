package org.syrimex.demo.notification.whiteboard;

/**
 * Repository id of the WorkgroupIdentifier alias of long, which the IUpdate and IRegistrationInfo
 * TypeCodes name.
 */
abstract public class WorkgroupIdentifierHelper
{
  public static String id ()
  {
    return "IDL:org/syrimex/demo/notification/whiteboard/WorkgroupIdentifier:1.0";
  }

}
