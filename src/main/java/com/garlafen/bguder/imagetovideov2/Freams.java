/*
 * Keeps Buttons keyed by integer id in one static map shared by all instances. Each constructor
 * call empties it by replacing it, and getFreams returns that live map.
 */
package com.garlafen.bguder.imagetovideov2;

import android.widget.Button;

import java.util.HashMap;

public final class  Freams {

  private static HashMap<Integer , Button> freams ;

    public  void CreateFreams()
    {


    }

    public   Freams()
    {
          freams = new  HashMap<Integer, Button>();
    }


    public  void  InsertFreams(Integer id , Button b){
       try{
           freams.put(id,b);

        }catch (Exception e)
        {
            // If put throws, the map is recreated, which drops all earlier entries before this one
            // is stored.
            freams = new HashMap<Integer, Button>();
            freams.put(id,b);
        }

    }

   public HashMap<Integer, Button> getFreams(){
       return  freams ;
   }

    public void  RemoveFreams(Integer id){
        freams.remove(id);
    }

    public void ClearFreams(){
        freams.clear();

    }


}
