// MATLAB Runtime javabuilder stand-in
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RemoteProxy {
   /**
    * Ignores convertOutputs, which javabuilder uses to convert outputs to native Java types.
    */
   public static Remote newProxyFor(Object component, Class remoteInterface, boolean convertOutputs) throws RemoteException {
      return UnicastRemoteObject.exportObject((Remote) Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class[]{remoteInterface}, (self, method, args) -> {
         try {
            return component.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(component, args);
         } catch(InvocationTargetException e) {
            throw new RemoteException(e.getCause().getMessage());
         }
      }), 0);
   }
}
