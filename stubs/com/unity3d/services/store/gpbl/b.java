// Stand-in for the game-engine ads SDK's store listener marker: declares nothing.
package com.unity3d.services.store.gpbl;

public interface b {
}
